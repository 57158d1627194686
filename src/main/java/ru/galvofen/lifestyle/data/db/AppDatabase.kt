/*
 * Declares the app's Room database with nine abstract accessors, one per stored area, such as
 * cities, clubs, devices, accounts, loyalty, notifications, session, profile and WelbeLia. Callers
 * get data access only through these methods, and Room supplies their implementations.
 */
package ru.galvofen.lifestyle.data.db

import androidx.room.RoomDatabase
import app.account.data.AccountDao
import app.cities.CityDao
import club.data.db.ClubDao
import app.device.DeviceDao
import app.loyalty.db.LoyaltyDao
import notification.NotificationDao
import app.storage.WelbeLiaDao
import app.profile.dao.ProfileDao
import app.session.SessionStore

abstract class AppDatabase : RoomDatabase() {

    abstract fun cityDao(): CityDao

    abstract fun clubDao(): ClubDao

    abstract fun deviceDao(): DeviceDao

    abstract fun accountDao(): AccountDao

    abstract fun loyaltyDao(): LoyaltyDao

    abstract fun notificationDao(): NotificationDao

    abstract fun sessionStore(): SessionStore

    abstract fun profileDao(): ProfileDao

    abstract fun welbeLiaDao(): WelbeLiaDao
}
