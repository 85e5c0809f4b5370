/*
 * Builds ApiResult2 wrappers around executors fetched from a container by qualifier. The kind
 * number picks the qualifier: 0 background, 1 IO, 2 lightweight, and any other value UI. The
 * companion exposes one shared factory per kind as JVM fields.
 */
package app.executors

import app.concurrency.ApiResult2
import app.di3.FragmentComponentHolder
import app.di3.Qualified
import app.qualifiers.BackgroundQualifier
import app.qualifiers.IoQualifier
import app.qualifiers.LightweightQualifier
import app.qualifiers.UiQualifier
import app.ui.cards2.AvatarUpdateAction
import java.util.concurrent.Executor

class QualifiedExecutorFactory(val kind: Int) : FragmentComponentHolder {

    /**
     * Each lookup pairs a qualifier class with Executor and casts the result to Executor, so a
     * binding of another type throws ClassCastException here.
     */
    override fun create(container: AvatarUpdateAction): Any = when (kind) {
        0 -> ApiResult2(container.get(Qualified(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
        1 -> ApiResult2(container.get(Qualified(IoQualifier::class.java, Executor::class.java)) as Executor)
        2 -> ApiResult2(container.get(Qualified(LightweightQualifier::class.java, Executor::class.java)) as Executor)
        else -> ApiResult2(container.get(Qualified(UiQualifier::class.java, Executor::class.java)) as Executor)
    }

    companion object {

        @JvmField
        val backgroundExecutor = QualifiedExecutorFactory(0)

        @JvmField
        val ioExecutor = QualifiedExecutorFactory(1)

        @JvmField
        val lightweightExecutor = QualifiedExecutorFactory(2)

        @JvmField
        val uiExecutor = QualifiedExecutorFactory(3)
    }
}
