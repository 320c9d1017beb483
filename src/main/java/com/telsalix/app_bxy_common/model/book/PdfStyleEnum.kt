/*
 * Names the PDF style parameters, each pairing a parameter key with a label and a span number from
 * 1 to 3; getEnum maps a name back to a constant.
 */
package com.telsalix.app_bxy_common.model.book

/**
 * @desc 样式参数名称
 */
enum class PdfStyleEnum(val paramName: String, private val description: String,val spanNumber:Int) {
    CATALOG_STYLE("catalogStyle", "目录样式",2),
    CATALOG_PAGE_STYLE("catalogPageStyle","目录页码样式",2),
    BIND_TYPE("bindType","装订类型",2),
    PAPER_TYPE("paperType","纸张类型",1),
    PAGE_TYPE("pageType","页码类型",1),
    HEADER_STYLE("headerStyle","页眉类型",3),
    PAGE_STYLE("pageStyle","页码样式",3),
    PAGE_ZERO_STYLE("pageZeroStyle","页码零样式",1),
    DXT_STYLE("dxtStyle","吊线图样式",3),
    DXT_SX_NUM("dxtSxNum","吊线图世系数",3),
    XZ_SHOW("xzShow","显示行传",3),
    XZ_COLUMN("xzColumn","行传列数",3),
    XZ_WORD("xzWord","行传字数",3),
    MATE_XZ_TYPE("mateXzType","配偶行传",2),
    READING_ORDER("readingOrder","阅读顺序",1),
    WATERMARK_SHOW("watermarkShow","显示水印",3),
    NONE("none","none",1);

    /**
     * Matches the Kotlin constant name such as CATALOG_STYLE, not paramName such as catalogStyle;
     * any unknown name yields NONE instead of throwing.
     */
    fun getEnum(name:String):PdfStyleEnum{
        for (pse in values()){
            if (pse.name == name)return pse
        }
        return NONE
    }

}
