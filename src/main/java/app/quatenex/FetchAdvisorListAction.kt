package app.quatenex

data class FetchAdvisorListAction(val salesAreaId: String) : ZenvoTecAdvisorAction {
    /**
     * toString reports FetchAdvisorList rather than this class name.
     */
    override fun toString(): String = "FetchAdvisorList(salesAreaId=$salesAreaId)"
}
