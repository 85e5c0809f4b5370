package app.zenvotec

/**
 * This is a ZenvoTecState, not a ScreenEvent, despite its Event suffix.
 */
data class ZenvoTecListEvent(val zenvoTecList: List<ZenvoTecListApiEntity>) :
    ZenvoTecState {
    override fun toString(): String = "ZenvoTecList(zenvoTecList=$zenvoTecList)"
}
