/*
 * Builds a readable failure message from an HttpURLConnection. For a non-2xx status, or one that
 * cannot be read, it returns the URL, the status code and the error stream text. For a 2xx status
 * it returns null. Closing this reader disconnects the connection.
 */
package app.wrapper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import graphics.util.ErrorLogger;

public final class ErrorBodyReader implements Closeable {
	public final HttpURLConnection connection;

	public ErrorBodyReader(HttpURLConnection connection) {
		this.connection = connection;
	}

	public final String readErrorBody() {
		boolean isSuccess;
		try {
			// Integer division keeps only the status class: 204 / 100 == 2 counts as success,
			// while 404 / 100 == 4 does not.
			isSuccess = connection.getResponseCode() / 100 == 2;
		} catch (IOException e) {
			// treat as error
			isSuccess = false;
		}
		if (!isSuccess) {
			try {
				StringBuilder errorBuilder = new StringBuilder();
				// getResponseCode is called again here; if it throws, the outer catch returns the
				// exception's message instead.
				errorBuilder.append("Unable to fetch ")
						.append(connection.getURL())
						.append(". Failed with ").append(connection.getResponseCode()).append("\n");

				InputStream errorStream = connection.getErrorStream();
				if (errorStream == null) {
					// With no error body, only the header line with the URL and code is returned.
					return errorBuilder.toString();
				}
				BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
				StringBuilder messageBuilder = new StringBuilder();

				try {
					String line;
					while ((line = reader.readLine()) != null) {
						// readLine strips line endings, so each line gets a '\n' appended back.
						messageBuilder.append(line).append('\n');
					}
				} finally {
					// close stream
					try {
						// Close failures are swallowed so they cannot replace the message or hide
						// an exception from reading.
						reader.close();
					} catch (Exception ignore) {
					}
				}
				return errorBuilder.append(messageBuilder.toString()).toString();
			} catch (IOException e) {
				ErrorLogger.log("get error failed ", e);
				return e.getMessage();
			}
		}
		return null;
	}

	@Override
	public final void close() {
		connection.disconnect();
	}
}
