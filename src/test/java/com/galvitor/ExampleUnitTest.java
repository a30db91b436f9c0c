/*
 * Local JUnit test with one fixed arithmetic assertion, run without a device.
 */
package com.galvitor;

import org.junit.Assert;
import org.junit.Test;

public class ExampleUnitTest {
    @Test
    public void addition_isCorrect() throws Exception {
        Assert.assertEquals(4, 2 + 2);
    }
}
