package app.updatedoctor.ui;

// Marker for one-off events of the update-doctor screen.
public interface DoctorUiEvent {
}
