package com.telsalix.app_bxy_main.ui.book

import com.hjq.http.model.ResponseClass
import com.telsalix.app_bxy_common.model.BookModel

// Response envelope type used with ResponseClass.
class BookModelResponse : ResponseClass<BookModel>()
