/*
 * Double-checked lazy creation: the volatile instance is read without a lock first, and only a
 * miss enters the lock, checks again and runs creator once.
 */
package com.cyrorio.im.app.im.manager

/**
 * Base of a companion object that holds one instance per process, built on the first getInstance
 * call from its argument; later arguments are ignored.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping creator lets its captured values be collected; creator!! can't fail,
                // since instance is set before creator is cleared.
                creator = null
                created
            }
        }
    }
}
