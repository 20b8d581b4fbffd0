// Stand-in for the umeng social SDK (obfuscated com.umeng.socialize.bean.ar = the SocializeEntity
// of the build whose listener names were obfuscated), which no registry serves.
package com.umeng.socialize.bean;

public class ar extends SocializeEntity {
}
