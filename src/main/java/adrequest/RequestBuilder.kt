package adrequest

typealias RequestBuilder = app.dispatch.AdDispatcher
