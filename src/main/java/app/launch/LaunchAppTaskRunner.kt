/*
 * Runs every registered launch processor in list order and logs each one's class name just before
 * it is processed.
 */
package app.launch

import app.launch.processor.LaunchAppProcessor
import logging.ILogger

class LaunchAppTaskRunner constructor(
    private val launchAppProcessors: List<LaunchAppProcessor>,
    private val iLogger: ILogger,
) : LaunchTask {

    override operator fun invoke() {
        // An exception from one processor stops the rest, since nothing here catches it.
        launchAppProcessors.forEach { task ->
            iLogger.log("ProcessLaunchApp", "${task::class.simpleName} triggered")
            task.process()
        }
    }
}
