package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import h7.b_2
import h7.f_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Reschedule
import weldadex.swiftninja.mvvm.domain.repository.IRescheduleRepository

/**
 * Repository for [Reschedule] records.
 */
@StabilityInferred(parameters = 0)
public class RescheduleRepository(private val nvRoomDatabase: NVRoomDatabase) : IRescheduleRepository {
    public override fun delete(reschedule: Reschedule): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.rescheduleDao().delete(reschedule)
            return b_2.e()
        })
    }

    /**
     * The Long is the value returned by rescheduleDao().insert, passed on through u_2.n.
     */
    public override fun insert(reschedule: Reschedule): u_2<Long> {
        return u_2.d(fun(): u_2<Long> {
            return u_2.n(nvRoomDatabase.rescheduleDao().insert(reschedule))
        })
    }

    /**
     * Every write here is a single DAO call, with no read before it and no transaction around it.
     */
    public override fun update(reschedule: Reschedule): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.rescheduleDao().update(reschedule)
            return b_2.e()
        })
    }

    public override fun getAll(): u_2<List<Reschedule>> {
        return u_2.d(fun(): u_2<List<Reschedule>> {
            return u_2.n(nvRoomDatabase.rescheduleDao().getAll())
        })
    }
}
