/*
 * A Runnable that passes its stored payload to the target's beginWork when run. Every mode value,
 * 0 or any other, leads to that same single call.
 */
package task.dispatch;

import payload.TaskPayload;

import crashlytics.TaskHandler;

public final class DispatchTask implements Runnable {
	public final int mode;
	public final TaskHandler target;
	public final TaskPayload payload;

	public DispatchTask(TaskHandler target, TaskPayload payload, int mode) {
		this.mode = mode;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				target.beginWork(payload);
				break;
			default:
				target.beginWork(payload);
				break;
		}
	}
}
