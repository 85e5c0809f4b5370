package advisor

/** The add-advisor screen's binding under the name the merged click action (app.sydanor.FragmentActionLambda 5) casts to. */
typealias AdvisorBinding = advisorbinding.AddAdvisorBinding
