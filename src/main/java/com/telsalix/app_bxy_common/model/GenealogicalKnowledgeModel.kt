/*
 * Wraps a nullable list of Type items whose text, title and value properties other classes can
 * read but not assign.
 */
package com.telsalix.app_bxy_common.model

class GenealogicalKnowledgeModel(
    val result:MutableList<Type>?
):BaseModel(){
    class Type(){
        var text:String? = null
            private set

        var  title:String? = null
            private set

        var value:Int? = null
          private set
    }
}
