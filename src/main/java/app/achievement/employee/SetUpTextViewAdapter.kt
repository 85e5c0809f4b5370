/*
 * A ListUiState that carries an employee list; ClearEmployeeListLambda emits it with an empty
 * list.
 */
package app.achievement.employee

data class SetUpTextViewAdapter(val employeeList: List<Any?>): ListUiState
