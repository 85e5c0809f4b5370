package app.fenvavan

typealias FetchSurveyInfoAction = fenvavan.ViewEntity
typealias FetchSurveyInfoRequest = FetchSurveyInfo
