package app.binding.addadvisor

/** The add-advisor screen's binding under the name the merged click dispatcher casts to. */
typealias AddAdvisorBinding = advisorbinding.AddAdvisorBinding
