/*
 * Holds the state of the genealogy book currently being viewed (book id, the person on show, a
 * second person, the surname, the search key and the user's own record, which is set once) and
 * sends that book's network requests. Each loader builds an api object, sends it through an
 * EasyHttp builder tied to the given LifecycleOwner, and returns a new MutableLiveData at once.
 * The attached callback fills that LiveData later, and only when the server replies with code 200.
 * All callbacks follow one pattern: dismiss the DialogManager dialog, run optional failure or
 * success lambdas, post the result, and toast or log transport errors. Nothing is cached, so every
 * call returns a fresh LiveData that the caller must observe.
 */
package com.telsalix.app_bxy_main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.CreateNewGenBookApi
import com.telsalix.app_bxy_common.api.EditGenBaseApi
import com.telsalix.app_bxy_common.api.GeanealMySelfApi
import com.telsalix.app_bxy_common.api.GenFindPersionInfoApi
import com.telsalix.app_bxy_common.api.GetPayCardApi
import com.telsalix.app_bxy_common.api.IsInThisGenBookApi
import com.telsalix.app_bxy_common.api.MyDescApi
import com.telsalix.app_bxy_common.api.PayCardApi
import com.telsalix.app_bxy_common.api.PxFirstDescApi
import com.telsalix.app_bxy_common.api.ZuXunApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.CardWaysModel
import com.telsalix.app_bxy_common.model.GenBookPayModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.GenSomeOneModel
import com.telsalix.app_bxy_common.model.IsInThisGenModel
import com.telsalix.app_bxy_common.model.MyGenInfoModel
import com.telsalix.app_bxy_common.model.PxFirstDescModel
import com.telsalix.app_bxy_common.model.ZuXunModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import okhttp3.Call
import java.io.IOException

/**
 * Screen state lives in plain mutable fields with no LiveData of their own. Callers write them
 * directly and read them back later, so the values last only as long as this ViewModel.
 */
class CurrGenViewModel : ViewModel() {

    /**
     * Set by callers and never read inside this class; null until a book is chosen.
     */
    var genBookId: String? = null

    /**
     * JvmName keeps the JVM getter named getPersionInfo, so Java callers and isPersonMyself see
     * the same property under that name.
     */
    @get:JvmName("getPersionInfo") var personInfo: GenOnePersionInfoModel? = null
    /**
     * Both the getter and the setter get JVM names, so Java code uses getOtherPersionInfo and
     * setOtherPersionInfo for this second person record.
     */
    @get:JvmName("getOtherPersionInfo") @set:JvmName("setOtherPersionInfo") var otherPersonInfo: GenOnePersionInfoModel? = null

    // 姓氏名称
    var surname: String? = null
    /**
     * Starts as an empty string rather than null, unlike surname, so readers can use it without a
     * null check until it is replaced.
     */
    var genName: String? = ""

    /**
     * Also starts empty; this class never reads it.
     */
    var searchKey: String? = ""


    /**
     * 我真实的信息，只能设置一次
     */
    private var myRealInfo: GenOnePersionInfoModel? = null

    /**
     * May return null until setMyRealInfo has run once.
     */
    fun getMyRealInfo(): GenOnePersionInfoModel? {
        return myRealInfo
    }

    /**
     * Write-once setter: the first record passed in is kept and every later call is ignored. For
     * example, setting record A and then record B leaves A in place, and nothing here clears it.
     */
    fun setMyRealInfo(myRealInfo: GenOnePersionInfoModel) {
        // This early return is what makes the field write-once; without it, a later load could
        // overwrite the user's own record.
        if (this.myRealInfo != null) return
        this.myRealInfo = myRealInfo
    }

    /**
     * 是否我自己相关的家谱
     */
    fun isPersonMyself(): Boolean {
        // The return inside apply leaves the whole function, so a non-null personInfo decides the
        // answer. isMyself == true maps both null and false to false.
        personInfo?.apply {
            return isMyself == true
        }
        return false
    }

    /**
     * Compares this view model's surname with the logged-in user's surname from UserModelManager.
     * It returns false when there is no user info or when this surname is null.
     */
    fun isSurnameMine(): Boolean {
        // Inside apply, a bare surname would mean the user's field, so the qualified
        // this@CurrGenViewModel is needed to reach this class's own surname.
        UserModelManager.getInstance().userInfo?.apply {
            // Strings are compared by equality, so "Li" against "Li" gives true, and a null user
            // surname against "Li" gives false.
            this@CurrGenViewModel.surname?.let {
                return it == this.surname
            }
        }
        return false
    }


    /**
     * 加载本人家族信息
     */
    fun loadGenealogyInfo(
        lifecycleOwner: LifecycleOwner,
        aPX: String?,
        gBY: String?,
        isJustMyself: (() -> Unit)? = null
    ): MutableLiveData<MyGenInfoModel> {
        // aPX and gBY go to the api object unchanged; they may be null.
        val api = GeanealMySelfApi(aPX, gBY)
        val method = HttpMethod.POST
        val data = MutableLiveData<MyGenInfoModel>()
        // The GET builder is the default; the checks below swap it for the builder that matches
        // method. With POST fixed here, the final request is a POST.
        var request: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycleOwner)
        }
        // isJustMyself is passed in the onFailure slot, so it runs when the reply code is not 200,
        // when it is null, or when the request fails. No success lambda is given; success shows up
        // only as a value in data.
        request?.api(api)?.request(object : GenealInfoCallback<MyGenInfoModel>(isJustMyself, null, data) {})
        return data
    }


    /**
     * These helpers use no instance state, so callers can reach them without a CurrGenViewModel.
     */
    companion object {
        /**
         * 直系亲属
         */
        fun isDirectRelative(filed: String): Boolean {
            // Matching is exact and case-sensitive: "son" gives true, while "Son", "uncle" and ""
            // give false.
            when (filed) {
                "father", "mother",
                "son", "grandson", "granddaughter", "daughter" -> {
                    return true
                }
                else -> {
                    return false
                }
            }
        }

        /**
         * 是否是长辈
         */
        fun isElderRelative(filed: String): Boolean {
            // The relation keys overlap with isDirectRelative only in father and mother. For
            // example, "uncle" is elder but not direct, "son" is direct but not elder, and
            // "father" is both.
            when (filed) {
                "uncleWife",
                "father", "mother",
                "zengGrandfather",
                "uncleZengGrandfather",
                "zengGrandmother",
                "zuAunt", "gaoGrandfather", "tangAunt", "grandfather", "grandmother", "uncleGrandfather",
                "tangUncle", "uncle", "tangZuAunt",
                "zengZuAunt" -> {
                    return true
                }
                else -> {
                    return false
                }
            }
        }

        /**
         * Always asks GetPayCardApi for the fixed "OTHER_GENEALOGY" type; callers cannot choose
         * another type.
         */
        fun loadPayCards(lifecycle: LifecycleOwner): MutableLiveData<CardWaysModel> {
            val api = GetPayCardApi("OTHER_GENEALOGY")
            val method = HttpMethod.GET
            val data = MutableLiveData<CardWaysModel>()
            // method is GET here, so none of the checks below fire and the GET builder is sent as
            // it is.
            var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
            if (method == HttpMethod.POST) {
                request = EasyHttp.post(lifecycle)
            }
            if (method == HttpMethod.DELETE) {
                request = EasyHttp.delete(lifecycle)
            }
            if (method == HttpMethod.PUT) {
                request = EasyHttp.put(lifecycle)
            }
            // Both lambdas are null, so the caller learns of a failure only because the LiveData
            // never gets a value; the callback still shows a toast or logs.
            request?.api(api)?.request(object : CardWaysCallback<CardWaysModel>(null, null, data) {})
            return data
        }

        /**
         * px defaults to an empty string, and null is also accepted and passed on to
         * PxFirstDescApi.
         */
        fun loadPxFirstDesc(lifecycle: LifecycleOwner, px: String? = ""): MutableLiveData<PxFirstDescModel> {
            val api = PxFirstDescApi(px)
            val method = HttpMethod.GET
            val data = MutableLiveData<PxFirstDescModel>()
            var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
            if (method == HttpMethod.POST) {
                request = EasyHttp.post(lifecycle)
            }
            if (method == HttpMethod.DELETE) {
                request = EasyHttp.delete(lifecycle)
            }
            if (method == HttpMethod.PUT) {
                request = EasyHttp.put(lifecycle)
            }
            // The anonymous subclass of the open callback adds nothing; it only supplies the
            // generic argument for this call.
            request?.api(api)?.request(object : PxFirstDescCallback<PxFirstDescModel>(null, null, data) {})
            return data
        }

        /**
         * A GET by person id. On code 200 the returned LiveData carries a GenSomeOneModel.
         */
        fun findGenPersonInfo(lifecycle: LifecycleOwner, id: String): MutableLiveData<GenSomeOneModel> {
            val api = GenFindPersionInfoApi(id)
            val method = HttpMethod.GET
            val data = MutableLiveData<GenSomeOneModel>()
            var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
            if (method == HttpMethod.POST) {
                request = EasyHttp.post(lifecycle)
            }
            if (method == HttpMethod.DELETE) {
                request = EasyHttp.delete(lifecycle)
            }
            if (method == HttpMethod.PUT) {
                request = EasyHttp.put(lifecycle)
            }
            // With no lambdas, a non-200 reply leaves the returned LiveData empty and shows
            // nothing to the user.
            request?.api(api)?.request(object : GenSomeOneCallback<GenSomeOneModel>(null, null, data) {})
            return data
        }

        /**
         * Marked deprecated but still callable; it sends a POST with the card id, the payment
         * string and the surname id.
         */
        @Deprecated("临时废弃")
        fun payForGenBook(lifecycle: LifecycleOwner, id: String, payStr: String, surnameId: String): MutableLiveData<GenBookPayModel> {
            val api = PayCardApi(id, payStr, surnameId)
            val method = HttpMethod.POST
            val data = MutableLiveData<GenBookPayModel>()
            var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
            if (method == HttpMethod.POST) {
                request = EasyHttp.post(lifecycle)
            }
            if (method == HttpMethod.DELETE) {
                request = EasyHttp.delete(lifecycle)
            }
            if (method == HttpMethod.PUT) {
                request = EasyHttp.put(lifecycle)
            }
            // PayCardCallback listens for BaseModel and casts the result to GenBookPayModel before
            // posting it, so the body must deserialize as that type.
            request?.api(api)?.request(PayCardCallback(null, null, data))
            return data
        }
    }

    /**
     * 按姓氏查询祖训
     */
    fun loadZuXun(viewLifecycleOwner: LifecycleOwner, surname: String = ""): MutableLiveData<ZuXunModel> {
        // The surname argument defaults to "" and does not read the surname field, so callers must
        // pass it explicitly to query a particular surname.
        val api = ZuXunApi(surname)
        val method = HttpMethod.GET
        val data = MutableLiveData<ZuXunModel>()
        var request: HttpRequest<*>? = EasyHttp.get(viewLifecycleOwner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(viewLifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(viewLifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(viewLifecycleOwner)
        }
        // As with the other loaders, only a code-200 reply posts a ZuXunModel.
        request?.api(api)?.request(object : ZuXunCallback<ZuXunModel>(null, null, data) {})
        return data
    }

    /**
     * 检查是否在该家谱中
     */
    fun checkInThisGenBook(lifecycle: LifecycleOwner, surnameId: String): MutableLiveData<IsInThisGenModel> {
        // Checks membership by surname id with a GET; the answer arrives as IsInThisGenModel.
        val api = IsInThisGenBookApi(surnameId)
        val method = HttpMethod.GET
        val data = MutableLiveData<IsInThisGenModel>()
        var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycle)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycle)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycle)
        }
        // A failed or non-200 check posts nothing, so observers cannot tell "not a member" from
        // "no answer".
        request?.api(api)?.request(object : IsInThisGenCallback<IsInThisGenModel>(null, null, data) {})
        return data
    }

    /**
     * 查询祖训回调
     */
    open class ZuXunCallback<T : BaseModel>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {

        /**
         * A success at the HTTP level still counts as a failure unless result.code is exactly 200.
         * A code of 500 runs onFailure and posts nothing, and a missing code reaches the elvis
         * branch and also runs onFailure. On 200, onSuccess runs before postValue, so the lambda
         * sees the old LiveData value. postValue hands the value to the main thread, and two quick
         * posts may collapse into the later one.
         */
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * onFailure runs first, then the exception type picks the message. A null exception shows
         * a fixed unknown-error toast, and RequestHandler.MyException shows its own message. An
         * IOException is only logged, with no toast, and any other exception shows a fixed
         * app-response-error toast.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * The dialog is dismissed again here as well as in the success and fail paths. The super
         * call keeps whatever default end handling OnHttpListener provides.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    /**
     * 编辑家谱本基础信息
     */
    fun editGenBase(lifecycle: LifecycleOwner, api: EditGenBaseApi): MutableLiveData<BaseModel> {
        // The caller builds EditGenBaseApi, so this method only picks the POST builder and
        // attaches EditBaseCallback.
        val method = HttpMethod.POST
        val data = MutableLiveData<BaseModel>()
        var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycle)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycle)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycle)
        }
        request?.api(api)?.request(EditBaseCallback(null, null, data))
        return data
    }

    /**
     * 创建家谱本
     */
    fun createNewBook(lifecycle: LifecycleOwner): MutableLiveData<Boolean> {
        // Returns a Boolean LiveData instead of the model: false on any failure, true on code 200.
        val liveData = MutableLiveData<Boolean>()
        val api = CreateNewGenBookApi()
        val method = HttpMethod.POST
        var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycle)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycle)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycle)
        }
        // The model is posted into a new MutableLiveData that is not returned, so callers observe
        // only the Boolean. On success the lambda posts true before that model is posted.
        request?.api(api)?.request(
            CreateBookCallback({ liveData.postValue(false) }, { liveData.postValue(true) }, MutableLiveData<BaseModel>())
        )
        return liveData
    }

    /**
     * 编辑家谱本基础信息回调
     */
    class EditBaseCallback<T>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<BaseModel> {

        /**
         * The listener type is fixed to BaseModel while T types only the LiveData, so result as T
         * is not checked at this point. Here T is BaseModel, so the cast matches.
         */
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * The same error mapping as in ZuXunCallback, but with onFailure set to null by
         * editGenBase, the toast or log is the only visible reaction.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * Dismisses once more when the call finishes, whatever the outcome.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    /**
     * 创建家谱本回调
     */
    class CreateBookCallback<T>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<BaseModel> {

        /**
         * This is the only callback here that gets both lambdas. onSuccess posts true to
         * createNewBook's LiveData, then the model goes to the LiveData that is not returned.
         */
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * onFailure posts false before the toast is chosen, so the false also reaches observers
         * after a transport error, even an IOException that is only logged.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * Runs after the success or fail handler has already dismissed the dialog.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    /**
     * 提交家谱本我的寄语
     */
    fun loadMyDesc(lifecycle: LifecycleOwner, api: MyDescApi): MutableLiveData<BaseModel> {
        // Although named load, this sends a POST with the caller's MyDescApi and returns the plain
        // BaseModel reply.
        val method = HttpMethod.POST
        val data = MutableLiveData<BaseModel>()
        var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycle)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycle)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycle)
        }
        // MyDescCallback has the same shape as EditBaseCallback: it posts the BaseModel only on
        // code 200.
        request?.api(api)?.request(MyDescCallback(null, null, data))
        return data
    }

    /**
     * 我的寄语回调
     */
    class MyDescCallback<T>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<BaseModel> {

        /**
         * T is BaseModel for the only call site shown, so the cast to T keeps the result as it is.
         */
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * Both lambdas are null at loadMyDesc, so an error shows up only as a toast or a log line.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * The final dismiss comes before the default end handling in super.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    /**
     * 加载本人信息回调
     */
    open class GenealInfoCallback<T : BaseModel>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {

        /**
         * Unlike the BaseModel-only callbacks, T is bounded by BaseModel and is the listener type
         * too, so result is already a T and the cast matches. The onFailure slot holds
         * loadGenealogyInfo's isJustMyself lambda.
         */
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * A network or parse failure calls isJustMyself through onFailure, the same as a non-200
         * reply.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * As in the other callbacks, the dialog is dismissed here too.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    /**
     * 查询某个人的基本信息回调
     */
    open class GenSomeOneCallback<T : BaseModel>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {

        /**
         * Posts the GenSomeOneModel from findGenPersonInfo only when code is 200; both lambdas are
         * null at that call site.
         */
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * With no lambdas, this branch only chooses between a toast and a log entry.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * Finishing the call dismisses the dialog again before super runs.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }


    /**
     * 查询卡类型回调
     */
    open class CardWaysCallback<T : BaseModel>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {

        /**
         * Fills loadPayCards' LiveData with the card list only on code 200; any other code is
         * dropped without a message.
         */
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * Transport errors show a toast or are logged, but the LiveData receives nothing.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * Dismisses once more at the end of the call.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    /**
     * 支付回调
     */
    class PayCardCallback<T>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<BaseModel> {

        /**
         * Like EditBaseCallback, it listens for BaseModel and casts to T. For payForGenBook, T is
         * GenBookPayModel, so the posted value is used as that type.
         */
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * A payment failure without a server reply shows a toast or is logged; onFailure is null
         * at the shown call site.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * Dismisses again at the end and then defers to the default handling.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    /**
     * PxFirstDesc 请求回调
     */
    open class PxFirstDescCallback<T : BaseModel>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {

        /**
         * Serves loadPxFirstDesc: on code 200 it posts the PxFirstDescModel it received.
         */
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * With null lambdas, a failure leaves the LiveData empty and shows only a toast or log.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * Dismisses once more when the request ends.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    /**
     * 查询是否在该家谱中回调
     */
    open class IsInThisGenCallback<T : BaseModel>(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {

        /**
         * Posts the membership answer from checkInThisGenBook only when code is 200.
         */
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            result.code?.apply {
                if (this == 200) {
                    onSuccess?.invoke()
                    liveData.postValue(result as T)
                } else {
                    onFailure?.invoke()
                }
            } ?: kotlin.run { onFailure?.invoke() }
        }

        /**
         * Errors here give a toast or a log, and the membership LiveData stays empty.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

        /**
         * Dismisses again before the default end handling in super.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

}
