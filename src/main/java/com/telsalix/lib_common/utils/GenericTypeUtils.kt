/*
 * Finds by reflection the class given as a type argument to a class's direct generic superclass,
 * returning Any's class whenever no plain class can be found.
 */
package com.telsalix.lib_common.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GenericTypeUtils {
    fun getFirstTypeArgument(clazz: Class<*>): Class<*> {
        return getTypeArgument(clazz, 0)
    }
     /**
      * Gives Any::class.java when the superclass is not parameterized, the index is out of range,
      * or the argument is itself generic or a type variable. For class A : Base<String, Int>,
      * index 1 gives java.lang.Integer, and for Base<List<String>> index 0 gives Any.
      */
     @Throws(IndexOutOfBoundsException::class)
     fun getTypeArgument(clazz: Class<*>, i: Int): Class<*> {
        var returnType:Type=Any::class.java
        if(clazz.genericSuperclass is ParameterizedType){
            val actualTypeArguments = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments
            if (i>=actualTypeArguments.size||i<0){
                return Any::class.java
            }else{
                returnType = actualTypeArguments[i]
            }
        }

        if(returnType is Class<*>){
            return returnType
        }else{
            return Any::class.java
        }


    }
}
