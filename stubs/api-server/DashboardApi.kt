// Stand-in for the backend's dashboard endpoints: member summary, yearly figures from stored transactions, T&C state, promotions.
package com.mitalix.goodpack.apiserver

/** Figures computed from the stored transactions (table "transactions", keys as LstRewardTransJsonDetail). */
object Figures {
    fun transactions(m: Member): List<Row> = Store.table("transactions").filter { it["UserId"] == m.userId }

    private fun Row.int(key: String) = (this[key] as? Number)?.toInt() ?: 0

    /** Points earned (IsNotionalId 1) less points redeemed (LtyBehaviourId 4), all time. */
    fun redeemable(m: Member): Int = transactions(m).sumOf {
        when { it.int("LtyBehaviourId") == 4 -> -it.int("RewardPoints"); it.int("IsNotionalId") == 1 -> it.int("RewardPoints"); else -> 0 }
    }
}
