package app.lorvavik

internal data class LorvaVikMessageAction(val message: String) : ViewEvent {
    override fun toString(): String {
        // This uses the same "LorvaVik(" prefix as LorvaVikAction, so only the field name tells the
        // two apart.
        return "LorvaVik(message=$message)"
    }
}
