package com.mitalix.goodpack.utils.fetchData.db

import androidx.room.Dao

/** The same queries on the return-only members' database. */
@Dao
interface WordDaoROM : WordDao
