/*
 * Request body for the v3 member edit call, sent as JSON, which also serves as an observable
 * data-binding model. Most String getters turn null into "", so bound views and callers read empty
 * text. The getters for birthExplain, cemeteryExplain, deathExplain, dieTime, groupId, mname,
 * pname, sid and sname, and the two DateModel getters, return the field as stored. The setters for
 * birthday, currDetail, dieTime, hjDetail, idCard, introduction, mobilephone, nation, relate and
 * surname call notifyPropertyChanged(BR._all), which tells the binding that every property
 * changed. The other setters only store the value, setName and setSort included.
 */
package com.telsalix.app_bxy_common.api;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.telsalix.app_bxy_common.model.DateModel;

import com.telsalix.app_bxy_common.BR;

public class AddPersionApi extends BaseObservable implements IRequestApi, IRequestType {
    private String name;// 姓名
    private String surname;// 姓
    private String surnameId;
    private String alias;// 别名
    private String birthday;// 生日
    private String id;
    private String introduction;// 简介
    private String memberType;// 会员类型id
    private String mid;
    private String pid;// 父亲id
    private String nation;// 民族
    private String picture;// 头像
    private String relate;// 关系
    private String relateId;
    private String hjDetail;
    private String currDetail;
    private String sort;
    private String idCard;// 身份证
    private String usedname;// 曾用名
    private String groupId;// 宗族id
    private String mname;

    private String pname;
    private String sname;

    /**
     * Primitive ints start at 0, so isExist, sex, jurisdiction and appCode read as 0 until a
     * setter runs; there is no null state for them.
     */
    private int isExist;
    private int sex;// 性别
    private int jurisdiction;// 权限id
    private int appCode;
    private String hjProvince;
    private String hjCity;
    private String hjDistrict;
    private String hjStreet;
    private String hjStreetNum;
    private String currProvince;
    private String currCity;
    private String currDistrict;
    private String currStreet;// 街道
    private String currStreetNum;// 门牌
    private String sid;
    private String husbandUserId;// 所属配偶

    private String cemeteryExplain;// 墓地说明
    private String deathExplain;// 去世说明
    private String dieTime;// 去世时间

    /**
     * Date objects kept beside the birthday and dieTime strings; nothing in this class keeps the
     * two forms in step, and their getters may return null.
     */
    private DateModel birthData;
    private DateModel dieData;// 去世时间
    /**
     * versions is stored and read back but left out of toString.
     */
    private int versions;

    public String getAlias() {
        return alias == null ? "" : alias;
    }

    public int getAppCode() {
        return appCode;
    }

    public DateModel getBirthData() {
        return birthData;
    }

    /**
     * Returns birthExplain as stored, so null stays null, unlike the alias-style getters above.
     */
    public String getBirthExplain() {
        return birthExplain;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Declared between the methods but an ordinary field like the rest; it has no Bindable getter
     * and is not part of toString.
     */
    private String birthExplain;

    @Bindable
    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getCemeteryExplain() {
        return cemeteryExplain;
    }

    public String getCurrCity() {
        return currCity == null ? "" : currCity;
    }

    @Bindable
    public String getCurrDetail() {
        return currDetail == null ? "" : currDetail;
    }

    public String getCurrDistrict() {
        return currDistrict == null ? "" : currDistrict;
    }

    public String getCurrProvince() {
        return currProvince == null ? "" : currProvince;
    }

    public String getCurrStreet() {
        return currStreet == null ? "" : currStreet;
    }

    public String getCurrStreetNum() {
        return currStreetNum == null ? "" : currStreetNum;
    }

    public String getDeathExplain() {
        return deathExplain;
    }

    public DateModel getDieData() {
        return dieData;
    }

    @Bindable
    public String getDieTime() {
        return dieTime;
    }

    /**
     * Returns groupId unchanged, possibly null; setGroupId stores it with no notice.
     */
    public String getGroupId() {
        return groupId;
    }

    public String getHjCity() {
        return hjCity == null ? "" : hjCity;
    }

    @Bindable
    public String getHjDetail() {
        return hjDetail == null ? "" : hjDetail;
    }

    public String getHjDistrict() {
        return hjDistrict == null ? "" : hjDistrict;
    }

    public String getHjProvince() {
        return hjProvince == null ? "" : hjProvince;
    }

    public String getHjStreet() {
        return hjStreet == null ? "" : hjStreet;
    }

    public String getHjStreetNum() {
        return hjStreetNum == null ? "" : hjStreetNum;
    }

    public String getHusbandUserId() {
        return husbandUserId == null ? "" : husbandUserId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    @Bindable
    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    @Bindable
    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public int getIsExist() {
        return isExist;
    }

    public int getJurisdiction() {
        return jurisdiction;
    }

    public String getMemberType() {
        return memberType == null ? "" : memberType;
    }

    public String getMid() {
        return mid == null ? "" : mid;
    }

    /**
     * mname, pname and sname, like sid, come back exactly as stored, null included.
     */
    public String getMname() {
        return mname;
    }

    @Bindable
    public String getMobilephone() {
        return mobilephone == null ? "" : mobilephone;
    }

    @Bindable
    public String getName() {
        return name == null ? "" : name;
    }

    public String getNation() {
        return nation == null ? "" : nation;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public String getPname() {
        return pname;
    }

    @Bindable
    public String getRelate() {
        return relate == null ? "" : relate;
    }

    public String getRelateId() {
        return relateId == null ? "" : relateId;
    }

    public int getSex() {
        return sex;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    @Bindable
    public String getSort() {
        return sort == null ? "" : sort;
    }

    @Bindable
    public String getSurname() {
        return surname == null ? "" : surname;
    }

    public String getSurnameId() {
        return surnameId == null ? "" : surnameId;
    }

    public String getUsedname() {
        return usedname == null ? "" : usedname;
    }

    public int getVersions() {
        return versions;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    public void setBirthData(DateModel birthData) {
        this.birthData = birthData;
    }

    public void setBirthExplain(String birthExplain) {
        this.birthExplain = birthExplain;
    }

    /**
     * Notifies on every call, even when the value is unchanged; BR._all makes every binding on
     * this object re-read its getter, not just birthday.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR._all);
    }

    public void setCemeteryExplain(String cemeteryExplain) {
        this.cemeteryExplain = cemeteryExplain;
    }

    public void setCurrCity(String currCity) {
        this.currCity = currCity;
    }

    public void setCurrDetail(String currDetail) {
        this.currDetail = currDetail;
        notifyPropertyChanged(BR._all);
    }

    public void setCurrDistrict(String currDistrict) {
        this.currDistrict = currDistrict;
    }

    public void setCurrProvince(String currProvince) {
        this.currProvince = currProvince;
    }

    public void setCurrStreet(String currStreet) {
        this.currStreet = currStreet;
    }

    public void setCurrStreetNum(String currStreetNum) {
        this.currStreetNum = currStreetNum;
    }

    public void setDeathExplain(String deathExplain) {
        this.deathExplain = deathExplain;
    }

    public void setDieData(DateModel dieData) {
        this.dieData = dieData;
    }

    public void setDieTime(String dieTime) {
        this.dieTime = dieTime;
        notifyPropertyChanged(BR._all);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHjCity(String hjCity) {
        this.hjCity = hjCity;
    }

    public void setHjDetail(String hjDetail) {
        this.hjDetail = hjDetail;
        notifyPropertyChanged(BR._all);
    }

    public void setHjDistrict(String hjDistrict) {
        this.hjDistrict = hjDistrict;
    }

    public void setHjProvince(String hjProvince) {
        this.hjProvince = hjProvince;
    }

    public void setHjStreet(String hjStreet) {
        this.hjStreet = hjStreet;
    }

    public void setHjStreetNum(String hjStreetNum) {
        this.hjStreetNum = hjStreetNum;
    }

    public void setHusbandUserId(String husbandUserId) {
        this.husbandUserId = husbandUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        // Objects.equals is null-safe, so setting null over null, or a string equal to the current
        // one, returns before any notice; only a real change fires BR._all.
        if (java.util.Objects.equals(this.idCard, idCard)) return;
        this.idCard = idCard;
        notifyPropertyChanged(BR._all);

    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        notifyPropertyChanged(BR._all);

    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setJurisdiction(int jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setMobilephone(String mobilephone) {
        // Same equality guard as setIdCard, so writing back an equal number causes no extra
        // refresh of the bindings.
        if (java.util.Objects.equals(this.mobilephone, mobilephone)) return;
        this.mobilephone = mobilephone;
        notifyPropertyChanged(BR._all);

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        // Guarded like setIdCard and fires BR._all, even though getNation has no Bindable mark.
        if (java.util.Objects.equals(this.nation, nation)) return;
        this.nation = nation;
        notifyPropertyChanged(BR._all);

    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setRelate(String relate) {
        // Notifies on each call with no equality check, the same as setBirthday.
        this.relate = relate;
        notifyPropertyChanged(BR._all);

    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSort(String sort) {
        // Stores without a notice although getSort is Bindable.
        this.sort = sort;
    }

    public void setSurname(String surname) {
        // Guarded by equality before notifying; surnameId is set only through setSurnameId and is
        // left untouched here.
        if (java.util.Objects.equals(this.surname, surname)) return;
        this.surname = surname;
        notifyPropertyChanged(BR._all);

    }

    public void setSurnameId(String surnameId) {
        this.surnameId = surnameId;
    }

    public void setUsedname(String usedname) {
        this.usedname = usedname;
    }

    public void setVersions(int versions) {
        this.versions = versions;
    }


    /**
     * Backing field for getMobilephone and setMobilephone, declared after the setters; toString
     * prints it.
     */
    private String mobilephone;

    @Override
    public String getApi() {
        return "/api/genealogy/star/edit/member/v3";
    }

    @Override
    public String toString() {
        new Gson();
        return "AddPersionApi{" + "name='" + name + '\'' + ", surname='" + surname + '\'' + ", surnameId='" + surnameId + '\'' + ", alias='" + alias + '\'' + ", birthday='" + birthday + '\'' + ", id='" + id + '\'' + ", introduction='" + introduction + '\'' + ", memberType='" + memberType + '\'' + ", mid='" + mid + '\'' + ", pid='" + pid + '\'' + ", nation='" + nation + '\'' + ", picture='" + picture + '\'' + ", relate='" + relate + '\'' + ", relateId='" + relateId + '\'' + ", mobilephone='" + mobilephone + '\'' + ", hjDetail='" + hjDetail + '\'' + ", currDetail='" + currDetail + '\'' + ", sort='" + sort + '\'' + ", idCard='" + idCard + '\'' + ", usedname='" + usedname + '\'' + ", isExist=" + isExist + ", sex=" + sex + ", jurisdiction=" + jurisdiction + ", hjProvince='" + hjProvince + '\'' + ", hjCity='" + hjCity + '\'' + ", hjDistrict='" + hjDistrict + '\'' + ", hjStreet='" + hjStreet + '\'' + ", hjStreetNum='" + hjStreetNum + '\'' + ", currProvince='" + currProvince + '\'' + ", currCity='" + currCity + '\'' + ", currDistrict='" + currDistrict + '\'' + ", currStreet='" + currStreet + '\'' + ", currStreetNum='" + currStreetNum + '\'' + ", sid='" + sid + '\'' + ", husbandUserId='" + husbandUserId + '\'' + ", cemeteryExplain='" + cemeteryExplain + '\'' + ", deathExplain='" + deathExplain + '\'' + ", birthData='" + String.valueOf(birthData) + '\'' + ", dieData='" + String.valueOf(dieData) + '\'' + '}';
    }
}
