package personalinfo

import Y9.A_2
import app.orderhistory.StateCollector
import app.flow.d_2
import com.jallatro.personalinformation.PersonalInformationFragment
import n0.h
import n0.t_2

class PersonalInfoCollector(
    private val flow: t_2?,
    private val repository: d_2,
    private val fragment: PersonalInformationFragment
) {
    // Collects the repository flow into the fragment inside the lifecycle block
    suspend operator fun invoke(scope: A_2) {
        // A null flow throws NullPointerException here.
        flow!!.h {
            repository.a(StateCollector(fragment, 12))
        }
    }

}
