// Stand-in for the umeng social SDK's SocializeEntity (what a share posted), which no registry
// serves.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
