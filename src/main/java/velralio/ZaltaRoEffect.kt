package velralio

/** One-off effects of the tour-plan day screen (toasts, sheets, day details changed). */
interface ZaltaRoEffect
