/*
 * Holds one user's account data: identity and login fields, a token, coin counts and related
 * strings, and several Integer flags and counters. Every field is stored and returned unchanged,
 * with no checks or conversions.
 */
package com.jalnoren.weather.simple.entity;

public class UserEntity {

    /**
     * Typed as Object, like realName and versionCode, so the getter gives no type; callers must
     * check with instanceof before casting, since the held value may be of any type or null.
     */
    private Object aliPayCount;
    /**
     * Boxed Integer fields stay null when unset; unboxing one into an int, for example in
     * arithmetic on coin or dayCoin, throws NullPointerException.
     */
    private Integer channel;
    private Integer coin;
    /**
     * coinConverMonry and totalCoinConverMonry are Strings set on their own; nothing here derives
     * them from coin or totalCoin, so they stay as given.
     */
    private String coinConverMonry;
    private Integer dayCoin;
    private Integer dayVideo;
    private Integer hasSigned;
    private String headImage;
    private Integer id;
    private String invitationCode;
    /**
     * lastLoginTime is kept as unparsed text.
     */
    private String lastLoginTime;
    private Integer newUserFlag;
    private String nickName;
    private String phone;
    private Object realName;
    private Integer status;
    /**
     * toString is not overridden, so printing the entity shows no field values, the token
     * included.
     */
    private String token;
    private Integer totalCashCoin;
    private Integer totalCoin;
    private String totalCoinConverMonry;
    /**
     * type, status, channel and newUserFlag are stored as raw Integers; no values for them are
     * defined in this class.
     */
    private Integer type;
    private String userId;
    private Object versionCode;


    public Object getAliPayCount() {
        return aliPayCount;
    }

    public Integer getChannel() {
        return channel;
    }

    public Integer getCoin() {
        return coin;
    }

    public String getCoinConverMonry() {
        return coinConverMonry;
    }

    public Integer getDayCoin() {
        return dayCoin;
    }

    public Integer getDayVideo() {
        return dayVideo;
    }

    public Integer getHasSigned() {
        return hasSigned;
    }

    public String getHeadImage() {
        return headImage;
    }

    public Integer getId() {
        return id;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public Integer getNewUserFlag() {
        return newUserFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public Object getRealName() {
        return realName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public Integer getTotalCashCoin() {
        return totalCashCoin;
    }

    public Integer getTotalCoin() {
        return totalCoin;
    }

    public String getTotalCoinConverMonry() {
        return totalCoinConverMonry;
    }

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public Object getVersionCode() {
        return versionCode;
    }

    /**
     * Accepts any object; none of the setters validate their input.
     */
    public void setAliPayCount(Object aliPayCount) {
        this.aliPayCount = aliPayCount;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setCoinConverMonry(String coinConverMonry) {
        this.coinConverMonry = coinConverMonry;
    }

    public void setDayCoin(Integer dayCoin) {
        this.dayCoin = dayCoin;
    }

    public void setDayVideo(Integer dayVideo) {
        this.dayVideo = dayVideo;
    }

    public void setHasSigned(Integer hasSigned) {
        this.hasSigned = hasSigned;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setNewUserFlag(Integer newUserFlag) {
        this.newUserFlag = newUserFlag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalCashCoin(Integer totalCashCoin) {
        this.totalCashCoin = totalCashCoin;
    }

    public void setTotalCoin(Integer totalCoin) {
        this.totalCoin = totalCoin;
    }

    public void setTotalCoinConverMonry(String totalCoinConverMonry) {
        this.totalCoinConverMonry = totalCoinConverMonry;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * versionCode also takes any object, so a number and a string are both accepted.
     */
    public void setVersionCode(Object versionCode) {
        this.versionCode = versionCode;
    }
}
