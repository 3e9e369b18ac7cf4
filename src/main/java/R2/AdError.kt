package R2

typealias AdError = admodel.LoadFailure
