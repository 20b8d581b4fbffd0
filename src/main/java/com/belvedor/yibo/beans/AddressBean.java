/*
 * Three-string holder used as an entry of AppApplication's aiList. Callers give province, city and
 * district their own meaning.
 */
package com.belvedor.yibo.beans;

/**
 * Entry of AppApplication's aiList: province, city and district. The team search reads a team
 * through them (province = team id, city = name, district = image).
 */
public class AddressBean {

    /**
     * Holds the team id when the entry is read by the team search.
     */
    private String province;
    private String city;
    private String district;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
