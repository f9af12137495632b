import dalnorel.user.reg1_interval.DS;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

/**
 * Scores CSV rows from standard input. The header names DS's input fields; an empty cell is a
 * missing input. Prints P_DEBTINC and the two _WARN_ flags of each row.
 */
public class Score
{
  public static void main(String[] args) throws Exception
  {
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    // The -1 limit keeps trailing empty cells, so a row ending in blanks still has one cell per
    // header name.
    String[] header = in.readLine().split(",", -1);
    DS ds = new DS();
    for(String line = in.readLine(); line != null; line = in.readLine()) {
      String[] cells = line.split(",", -1);
      // Without this reset, an empty cell would keep the previous row's value instead of being
      // missing.
      ds.initialize();
      for(int i = 0; i < header.length; i++) {
        Field field = DS.class.getField(header[i].trim());
        if(!cells[i].isEmpty()) {
          field.set(ds, field.getType() == double.class ? Double.parseDouble(cells[i]) : cells[i]);
        }
      }
      ds.run();
      System.out.println(ds.getFormattedValue("P_DEBTINC") + " [" + ds._WARN_.substring(0, 2) + "]");
    }
  }
}
