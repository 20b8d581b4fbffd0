/*
 * Three independent string fields set and read unchanged; nothing checks the phone or email
 * format, and each starts as null until its setter runs.
 */
package com.belvedor.yibo.beans;

/**
 * One team statistics row: name, phone and email columns.
 */
public class TeamStatisBean {

    private String email;
    private String name;
    private String phone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
