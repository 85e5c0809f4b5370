package com.mononsoft.jerp

import org.junit.Test
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartCommand`): starts the stand-in backend and
 * the app under Robolectric the way Android does (BaseApplication, MainActivity from the launcher
 * intent), waits for the login form and prints what each screen showed: the splash screen, then the
 * login form (on the console: the pom's profile `start` keeps this test's output out of the report
 * files), and also writes it to target/start-output.txt.
 */
class StartCommand : AppTest() {

    @Test
    fun start() {
        launch()
        waitForScreen(R.id.loginFragment)
        val out = buildString {
            appendLine("Stand-in backend: ${server.baseUrl()}")
            for ((screen, texts) in screensShown) {
                // The login form is skipped here because it is the screen showing at the end,
                // printed next from its live texts.
                if (screen != "LoginFragment") appendLine("$screen shows: ${texts.joinToString(" | ")}")
            }
            appendLine("${currentScreenName()} shows: ${screenTexts().joinToString(" | ")}")
        }
        print(out)
        // writeText fails when the target folder is missing.
        File("target").mkdirs()
        File("target/start-output.txt").writeText(out)
    }
}
