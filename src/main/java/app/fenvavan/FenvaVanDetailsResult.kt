package app.fenvavan

/** Results of the Rx advisor details fetch (loading, survey info, empty, error). */
interface FenvaVanDetailsResult
