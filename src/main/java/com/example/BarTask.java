/*
 * Gradle task that prints the name of every file under its input collection; @InputFiles lets
 * Gradle track those files for up-to-date checks.
 */
package com.example;

import org.gradle.api.DefaultTask;
import org.gradle.api.file.ConfigurableFileCollection;
import org.gradle.api.tasks.InputFiles;
import org.gradle.api.tasks.TaskAction;

public abstract class BarTask extends DefaultTask {

  @InputFiles
  public abstract ConfigurableFileCollection getSourceDirs();

  @TaskAction
  public void doTaskAction() {
    // The file tree walks directories recursively and prints bare names, so equal names from
    // different folders appear twice.
    getSourceDirs().getAsFileTree().forEach(file -> System.out.println(file.getName()));
  }

}
