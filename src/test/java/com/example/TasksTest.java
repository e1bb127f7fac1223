/*
 * Builds an in-memory Gradle project and wires a BarTask to read a FooTask's output directory. It
 * checks that this wiring makes bar depend on foo, that foo writes foo.txt containing "foo", and
 * that bar prints that file's name.
 */
package com.example;

import static org.testng.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Set;

import org.gradle.api.Project;
import org.gradle.testfixtures.ProjectBuilder;
import org.testng.annotations.Test;

public class TasksTest {

  @Test
  public void barRunsAfterFoo() throws Exception {
    Project project = ProjectBuilder.builder().build();
    FooTask foo = project.getTasks().create("foo", FooTask.class);
    foo.getOutputDir().set(project.file("foo"));
    BarTask bar = project.getTasks().create("bar", BarTask.class);
    // Passing the task itself, not a path, lets Gradle infer that bar depends on foo.
    bar.getSourceDirs().from(foo);
    assertEquals(bar.getTaskDependencies().getDependencies(bar), Set.of(foo));
    File dir = foo.getOutputDir().get().getAsFile();
    dir.mkdirs();
    foo.doTaskAction();
    assertEquals(Files.readString(new File(dir, "foo.txt").toPath()), "foo");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Redirects System.out into the buffer so bar's printed line can be compared.
    System.setOut(new PrintStream(out));
    bar.doTaskAction();
    assertEquals(out.toString(), "foo.txt" + System.lineSeparator());
  }

}
