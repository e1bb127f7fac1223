/*
 * Gradle task that writes the text "foo" into foo.txt inside its configured output directory.
 */
package com.example;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.gradle.api.DefaultTask;
import org.gradle.api.file.DirectoryProperty;
import org.gradle.api.tasks.OutputDirectory;
import org.gradle.api.tasks.TaskAction;

public abstract class FooTask extends DefaultTask {

  @OutputDirectory
  public abstract DirectoryProperty getOutputDir();

  @TaskAction
  public void doTaskAction() {
    try {
      // get() fails if no output directory was set; Gradle creates an @OutputDirectory before the
      // action runs.
      Files.writeString(
          new File(getOutputDir().get().getAsFile(), "foo.txt").toPath(),
          "foo");
    } catch (IOException e) {
      // Wrapping the checked IOException makes a write failure fail the task.
      throw new RuntimeException(e);
    }
  }

}
