/*
 * Couples a presenter that adds a member or queries members by name with a view that gets a
 * success or failure callback for each of those two requests.
 */
package app.contract

import app.loading.LoadingView
import app.loading.ResultListener
import com.ellario.app_council.model.ManageAddModel
import com.telsalix.app_bxy_common.model.BaseListModel
import java.util.ArrayList

object MemberContract {
    interface MemberPresenter: ResultListener<MemberView> {
        fun requestAddMember(houseId: String?, personName: String?, phone: String?, idCard: String?, address: String?)

        /**
         * keyword defaults to null and pageSize to 20. Overriding implementations cannot redeclare
         * Kotlin default values, so these defaults are the ones that apply.
         */
        fun requestMemberName(name: String, keyword: String? = null, page: Int, pageSize: Int = 20, type: Int)
    }

    interface MemberView : LoadingView {
        /**
         * Unlike the query success, this callback carries no payload.
         */
        fun requestAddMemberSuccess()

        fun requestAddMemberFailure(msg: String)

        fun requestQueryMemberNameSuccess(response: BaseListModel<ArrayList<ManageAddModel>>)

        fun requestQueryMemberNameFailure(msg: String)
    }
}
