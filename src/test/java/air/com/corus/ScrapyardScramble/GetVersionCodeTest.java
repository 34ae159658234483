/*
 * Captures what GetVersionCode.main prints to standard output, restoring System.out even if main
 * throws, and expects exactly 1.0.1 once surrounding whitespace is trimmed.
 */
package air.com.corus.ScrapyardScramble;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest
{
	@Test
	public void printsTheBareVersion()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			GetVersionCode.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		assertEquals("1.0.1", printed.toString().trim());
	}
}
