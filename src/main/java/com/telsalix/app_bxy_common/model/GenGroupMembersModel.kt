/*
 * Shapes group results into a two-level expandable node tree for the chad node adapter. Each Group
 * is a collapsible parent node whose members serve as its child nodes. RootFooterNode is a node
 * with no children. A Group puts only one marker int into a Parcel, so a round trip gives back an
 * empty, collapsed group.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import androidx.annotation.Keep

class GenGroupMembersModel(var result: ArrayList<Group>?) : BaseModel() {

    @Keep
    class Group : BaseExpandNode(), Parcelable {

        init {
            // Groups start collapsed until they are expanded.
            this.isExpanded = false;
        }

        var groupId: String? = null
        var groupName: String? = null
        var generation: Int? = null
        var memberNum: Int? = null
        var memberList: List<GenGroupDataMembersModel.Data>? = null

        override val childNode: MutableList<BaseNode> get() {
            // A null memberList gives a new empty list on each call, so anything added to that
            // list doesn't stay with the group.
            return if (memberList != null) memberList as MutableList<BaseNode> else ArrayList()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                parcel.readInt()
                return Group()
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }
    }
    class RootFooterNode : BaseNode(){
        /**
         * Returning null means this node reports no sub-nodes.
         */
        override val childNode: MutableList<BaseNode>? get() {
            return null
        }

    }
}
