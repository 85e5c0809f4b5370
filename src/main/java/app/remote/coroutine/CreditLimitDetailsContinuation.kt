package app.remote.coroutine
