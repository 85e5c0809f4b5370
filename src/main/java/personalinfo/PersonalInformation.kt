package personalinfo

import com.jallatro.entity.hrm.PersonalInformationApiEntity

/**
 * Success result holding the loaded [personData].
 */
data class PersonalInformation(val personData: PersonalInformationApiEntity) : CollectionRepository2
