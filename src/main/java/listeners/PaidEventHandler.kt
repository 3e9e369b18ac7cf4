package listeners

typealias PaidEventHandler = tasks.PaidEventHandler
