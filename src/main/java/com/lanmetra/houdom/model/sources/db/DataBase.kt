/*
 * Room database stored in "maps.db" that holds the MapItem and UsageItem tables and exposes one
 * DAO for each. Callers open it through buildDatabase.
 */
package com.lanmetra.houdom.model.sources.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data2.MapItem
import app.data2.UsageItem
import app.data.map.MapsDao
import app.data.map.UsagesDao

@Database(entities = [MapItem::class, UsageItem::class], version = 2)
abstract class DataBase : RoomDatabase() {

    abstract fun mapDao(): MapsDao

    abstract fun usagesDao(): UsagesDao

    companion object {

        fun buildDatabase(context: Context): DataBase =
                Room.databaseBuilder(context,
                        DataBase::class.java, "maps.db")
                        .fallbackToDestructiveMigration()
                        .build()
    }

}
