package app.callreport;

/** The states of NorneVelViewModel.uiState (LoadingState, DcrStatusList, ApiError). */
public interface ApiMapper {
}
