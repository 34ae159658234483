/*
 * Prints a fixed version string to standard output when run directly.
 */
package air.com.corus.ScrapyardScramble;

public class GetVersionCode {

	public GetVersionCode() {

	}
    
	public static void main(String[] args) {
		System.out.println("1.0.1");
	}

}
