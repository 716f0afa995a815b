import re.forestier.edu.lib.Natural;

/**
 * Compares, adds and substracts two whole numbers given as arguments, working on clones so that
 * both inputs stay as they were.
 */
public class NaturalExample {

	public static void main(String[] args) {
		Natural a = Natural.valueOf(Integer.parseInt(args[0]));
		Natural b = Natural.valueOf(Integer.parseInt(args[1]));

		System.out.println("compareTo: " + a.compareTo(b));
		System.out.println("equals: " + a.equals(b));

		Natural sum = (Natural) a.clone();
		sum.add(b);
		System.out.println("sum: " + sum);

		Natural difference = (Natural) a.clone();
		difference.substract(b);
		System.out.println("difference: " + difference);
	}
}
