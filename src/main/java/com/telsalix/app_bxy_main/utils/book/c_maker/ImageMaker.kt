/*
 * Lays out gallery pages of images for a book. buildImagePages flattens comma-joined image URLs
 * through splitCommas, pairs each piece with its entry's title, and slices the list into pages of
 * num images each. Sizes and positions are read from the shared PageLayoutConfig, so it must be
 * set up before calling. Each page becomes a PageImgDataModel with one Rect per picture, in rows
 * centred on the page.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Rect
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils

class ImageMaker :PageItemBase() {

    companion object{
        /**
         * An entry holding commas becomes several entries in the same order, so "a,b" gives "a"
         * and "b"; any other entry is kept as it is.
         */
        fun splitCommas(imageList:MutableList<String>):MutableList<String>{
            val list = mutableListOf<String>()
            imageList.forEach {
                if(it.contains(",")){
                    list.addAll(it.split(","))
                }else{
                    list.add(it)
                }
            }

            return list
        }
        fun buildImagePages(menuCate:TreeBookMenu, imgContent: BookModel.Img, title:String):List<PageImgDataModel>{
            val list = mutableListOf<PageImgDataModel>()
            // Only the two image menu kinds produce pages; any other kind returns an empty list.
            when(menuCate){
                TreeBookMenu.ONE_IMG_INFO, TreeBookMenu.IMGS_INFO->{

                    var rowNum = imgContent.rowNum
                    val num = if(menuCate == TreeBookMenu.ONE_IMG_INFO){1}else{imgContent.num}
                    val totalList = if(imgContent.imgs != null) ArrayList(imgContent.imgs!!.map { it.imgUrl?:"" }) else mutableListOf<String>()
                    val removedList = splitCommas(totalList)
                    // Each image is split the same way here, so index a matches removedList and
                    // every piece of one entry shares its title.
                    val titleList = imgContent.imgs?.flatMap { img -> (img.imgUrl ?: "").split(",").map { img.imgTitle ?: "" } } ?: listOf()
                    BxyBookUtils.saveImageRecords(removedList, PageLayoutConfig.genInfo?.id?:"")

                    // Ceiling division: 7 images with num 4 give 1 + 1 = 2 pages, the last holding
                    // 3.
                    val pageNum = removedList.size / num  + if(removedList.size % num > 0){1}else{0}
                    val space = ConvertUtils.dp2px(8f) //图片之间的间隔
                    // The width is worked out before rowNum is raised to 1, dividing by 1 when
                    // rowNum is 0; pageWidth 1000, space 24 and rowNum 3 give (1000 - 72 - 24) / 3
                    // = 301.
                    val imgWidth = (PageLayoutConfig.pageWidth -  rowNum * space - space) / if(rowNum == 0){1}else{rowNum}
                    //每行至少一张图片
                    if(rowNum == 0){
                        rowNum = 1
                    }
                    var imgHeight = (imgWidth * 1.5f).toInt()
                    // This needs rowNum to be at least 1 already; the line count checks whether
                    // images at 1.5 times their width fit the page height.
                    val lineNum =(num / rowNum) + if(num % rowNum > 0){1}else{0}
                    if(imgHeight * lineNum > PageLayoutConfig.pageRect.height()){
                        imgHeight = (imgWidth * 1.2f).toInt()
                    }
                    // Centres the block of rowNum images and rowNum - 1 gaps on the page.
                    val firstLeft = PageLayoutConfig.pageRect.centerX() - (imgWidth * rowNum + (rowNum - 1) * space)/2
                    for(i in 0 until pageNum){
                        val start = i * num
                        val end = if(start + num > removedList.size){removedList.size}else{start + num}
                        var top = PageLayoutConfig.pageRect.top + PageLayoutConfig.paragraphHeight
                        val model = PageImgDataModel(menuCate)
                        if(0 == i){ //置头
                            model.text = title
                        }
                        var left = 0
                        for(a in start until end){

                            val rect = Rect()
                            // A new row starts every rowNum images within the page and moves down
                            // by the image height plus the caption height for IMGS_INFO, or by 10
                            // otherwise.
                            if(a != start && (a - start) % rowNum == 0){
                                top += if (menuCate == TreeBookMenu.IMGS_INFO) {
                                    PageImgDataModel.defaultCaptionHeight + imgHeight
                                } else {
                                    imgHeight + 10
                                }
                                //换行后从最左侧开始
                                left = 0
                                rect.set(firstLeft + left,top,firstLeft + left + imgWidth,top+imgHeight)
                                left += imgWidth + space
                            }else{
                                rect.set(firstLeft + left,top,firstLeft + left + imgWidth,top+imgHeight)
                                left += imgWidth + space
                            }
                            model.pictureItems.add(PageImgDataModel.PictureItem(removedList[a],rect, titleList.getOrNull(a) ?: ""))
                        }
                        list.add(model)
                    }
                }
                else->{}
            }
            return list
        }

    }
}
