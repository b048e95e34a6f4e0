/*
 * Provides inline index-based forEach loops over a List in descending or ascending order. Before
 * each action, every loop compares the current size with the size at the start and throws
 * ConcurrentModificationException on a mismatch. Because they are inline, the lambdas can return
 * from the caller. On an empty list the range is empty and the action never runs.
 */
package collections

import java.util.ConcurrentModificationException

/**
 * For example, with size 3, if the action removes an element at i=2, the check at i=1 sees size 2
 * and throws. A change made during the final action goes unnoticed.
 */
inline fun <T> List<T>.forEachDescending(action: (T) -> Unit) {
    val originSize = size
    loop@for (i in lastIndex downTo 0) {
        when {
            size != originSize -> {
                throw ConcurrentModificationException()
            }
            else -> {
                action(this[i])
            }
        }
    }
}

inline fun <T> List<T>.forEachDescendingIndexed(action: (Int, T) -> Unit) {
    val originSize = size
    loop@for (i in lastIndex downTo 0) {
        when {
            size != originSize -> {
                throw ConcurrentModificationException()
            }
            else -> {
                action(i, this[i])
            }
        }
    }
}

/**
 * With checkedEachFor true, size changes are allowed while i stays in bounds. For example, with
 * size 5, removing the last element at i=4 still lets i=3 run, because lastIndex is now 3.
 */
inline fun <T> List<T>.forEachDescendingIndexedChecked(checkedEachFor: Boolean = false, action: (Int, T) -> Unit) {
    val originSize = size
    loop@for (i in lastIndex downTo 0) {
        when {
            // 只校验索引是否越界
            checkedEachFor && i > lastIndex -> {
                throw ConcurrentModificationException()
            }
            // 只校验迭代尺寸
            checkedEachFor.not() && size != originSize -> {
                throw ConcurrentModificationException()
            }
            else -> {
                action(i, this[i])
            }
        }
    }
}

inline fun <T> List<T>.forEachAscending(action: (T) -> Unit) {
    val originSize = size
    loop@for (i in 0..lastIndex) {
        when {
            size != originSize -> {
                throw ConcurrentModificationException()
            }
            else -> {
                action(this[i])
            }
        }
    }
}

inline fun <T> List<T>.forEachAscendingIndexed(action: (Int, T) -> Unit) {
    val originSize = size
    loop@for (i in 0..lastIndex) {
        when {
            size != originSize -> {
                throw ConcurrentModificationException()
            }
            else -> {
                action(i, this[i])
            }
        }
    }
}
