/*
 * Describes a user as a row of the USER_DATA_ENTITY table through xUtils database annotations,
 * keyed by psnId. Fields marked Transient are not columns, so they live only in memory and read
 * null on instances loaded from the database, while the unmarked fields, currentUser included, are
 * stored. Accessors are plain and check nothing.
 */
package com.lorvivan.business.base.model.http.entity;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;

@Table(name = "USER_DATA_ENTITY")
public class UserDataEntity {

    /**
     * Static and marked Transient, so it is never a column; nothing in this class reads it.
     */
    @Transient
    public static int VERSION = 1;

    /**
     * These six fields are not stored; after a database load they are null until set again.
     */
    @Transient
    private String emergencyPhone;
    @Transient
    private String uactStas;
    @Transient
    private String uactAttributionName;
    @Transient
    private String regChnl;
    @Transient
    private String email;
    @Transient
    private String naty;
    /**
     * Primary key of the table; instances with the same psnId describe the same row.
     */
    @Id
    private String psnId;
    /**
     * int columns read 0 when never set, so a stored 0 age or card status may also mean unset.
     */
    private int age;                   //年龄
    private int eleCradStas;           //电子健康卡状态
    private String authCode;           //验证码
    private String brdy;               //生日
    private String cerTno;             //证件号码
    private String certType;           //证件类型
    private String crtfStas;           //实名认证状态
    private String gend;               //性别
    private String gesturesPwdMark;    //手势密码
    private String hsregAddr;          //户口所在地
    private String idCard;             //身份证号
    private String psnName;            //个人姓名
    private String sourceId;           //用户来源
    private String tel;                //手机号
    private String uact;               //账号
    private String uactAttribution;    //账号归属地
    private String uactId;             //用户id
    private String userIcon;           //用户头像
    private String userNknm;           //用户昵称
    /**
     * Stored column; nothing in this class keeps only one instance marked as the current user.
     */
    private boolean currentUser;      //账号是否为当前用户

    public int getAge() {
        return age;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBrdy() {
        return brdy;
    }

    public String getCerTno() {
        return cerTno;
    }

    public String getCertType() {
        return certType;
    }

    public String getCrtfStas() {
        return crtfStas;
    }

    public int getEleCradStas() {
        return eleCradStas;
    }

    /**
     * Email is not stored, so on a loaded instance this returns null unless setEmail was called
     * after loading.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Like email, held only in memory.
     */
    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public String getGend() {
        return gend;
    }

    public String getGesturesPwdMark() {
        return gesturesPwdMark;
    }

    public String getHsregAddr() {
        return hsregAddr;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Not stored; null on instances read from the table until set.
     */
    public String getNaty() {
        return naty;
    }

    public String getPsnId() {
        return psnId;
    }

    public String getPsnName() {
        return psnName;
    }

    /**
     * Not stored, like the other Transient fields.
     */
    public String getRegChnl() {
        return regChnl;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTel() {
        return tel;
    }

    public String getUact() {
        return uact;
    }

    public String getUactAttribution() {
        return uactAttribution;
    }

    /**
     * Only the name is transient; uactAttribution itself is a stored column.
     */
    public String getUactAttributionName() {
        return uactAttributionName;
    }

    public String getUactId() {
        return uactId;
    }

    /**
     * Not stored; null after a database load until set.
     */
    public String getUactStas() {
        return uactStas;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserNknm() {
        return userNknm;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBrdy(String brdy) {
        this.brdy = brdy;
    }

    public void setCerTno(String cerTno) {
        this.cerTno = cerTno;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCrtfStas(String crtfStas) {
        this.crtfStas = crtfStas;
    }

    /**
     * Only flips this instance; any other instance flagged true is left unchanged.
     */
    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }

    public void setEleCradStas(int eleCradStas) {
        this.eleCradStas = eleCradStas;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public void setGend(String gend) {
        this.gend = gend;
    }

    public void setGesturesPwdMark(String gesturesPwdMark) {
        this.gesturesPwdMark = gesturesPwdMark;
    }

    public void setHsregAddr(String hsregAddr) {
        this.hsregAddr = hsregAddr;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setNaty(String naty) {
        this.naty = naty;
    }

    /**
     * Changing the key makes this instance refer to a different row when it is saved.
     */
    public void setPsnId(String psnId) {
        this.psnId = psnId;
    }

    public void setPsnName(String psnName) {
        this.psnName = psnName;
    }

    public void setRegChnl(String regChnl) {
        this.regChnl = regChnl;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUact(String uact) {
        this.uact = uact;
    }

    public void setUactAttribution(String uactAttribution) {
        this.uactAttribution = uactAttribution;
    }

    /**
     * Sets a transient field, so the value is lost once the instance is saved and read back.
     */
    public void setUactAttributionName(String uactAttributionName) {
        this.uactAttributionName = uactAttributionName;
    }

    public void setUactId(String uactId) {
        this.uactId = uactId;
    }

    /**
     * Also transient, so it is not written to the database.
     */
    public void setUactStas(String uactStas) {
        this.uactStas = uactStas;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    /**
     * The nickname is a stored column, unlike the account status set above.
     */
    public void setUserNknm(String userNknm) {
        this.userNknm = userNknm;
    }
}
