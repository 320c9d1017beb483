/*
 * Lists the rich-text actions, each with a numeric flag, a label and two mipmap icons for its
 * normal and clicked states. Flags are not unique: BACK and REDO both use 9, so only the constant
 * itself tells them apart. The setters change the single shared enum instance, so any change is
 * visible to every user of that constant in the process.
 */
package com.telsalix.app_bxy_common.widget.rich;

import com.telsalix.app_bxy_common.R;

public enum RichEnum {
    FONT(1,"字体",R.mipmap.icon_font_def,R.mipmap.icon_font_def_1),
    BOLD(10,"粗体",R.mipmap.icon_bold_def,R.mipmap.icon_bold_sel),
    H(3,"H1",R.mipmap.icon_title,R.mipmap.icon_title_sel),
    ORDER(4,"ORDER",R.mipmap.icon_serialnumber_def,R.mipmap.icon_serialnumber_sel),
    UNORDERED(5,"UNORDERED",R.mipmap.icon_serial_def,R.mipmap.icon_serial_sel),
    PIC(6,"PIC",R.mipmap.icon_photo_sel_1,R.mipmap.icon_photo_sel),
    OPEN(8,"OPEN",R.mipmap.icon_open_1,R.mipmap.icon_open),
    BACK(9,"BACK",R.mipmap.icon_back_def,R.mipmap.icon_back_def_1),
    REDO(9,"REDO",R.mipmap.icon_back_def_2,R.mipmap.icon_back_def_3),
    ITALIC(2,"斜体",R.mipmap.icon_italics_def,R.mipmap.icon_italics_sel);


    private String desc;
    private int flag;
    private int normal;
    private int clicked;

    /**
     * Arguments come in the order flag, description, normal icon, clicked icon.
     */
    RichEnum(int flag, String desc,int normal,int clicked) {
        this.flag = flag;
        this.desc = desc;
        this.normal = normal;
        this.clicked = clicked;
    }

    public int getClicked() {
        return clicked;
    }

    public String getDesc() {
        // Returns an empty string instead of null, including after setDesc(null).
        return desc==null?"":desc;
    }

    public int getFlag() {
        return flag;
    }

    public int getNormal() {
        return normal;
    }

    /**
     * Changes this icon for every button built from this constant, not only one item.
     */
    public void setClicked(int clicked) {
        this.clicked = clicked;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }
}
