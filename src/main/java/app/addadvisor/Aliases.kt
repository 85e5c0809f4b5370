package app.addadvisor

/** The add-advisor screen's binding under the name the merged text watcher casts to. */
typealias AddAdvisorBinding = advisorbinding.AddAdvisorBinding
