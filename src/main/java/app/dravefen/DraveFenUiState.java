/*
 * Marker type for this screen's UI states, such as LoadingState.
 */
package app.dravefen;

public interface DraveFenUiState {

}
