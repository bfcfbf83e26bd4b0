/*
 * Implements IMyEarningRepository around an NVRoomDatabase, but defines no members of its own.
 */
package weldadex.swiftninja.mvvm.data.repository

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.repository.IMyEarningRepository

class MyEarningRepositoryImpl(
    private val roomDatabase: NVRoomDatabase
) : IMyEarningRepository {
}
