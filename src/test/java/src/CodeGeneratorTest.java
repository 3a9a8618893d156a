/*
 * Checks the instruction text that CodeGenerator appends to its static codeBuilder for single
 * tokens: constants, identifiers by symbol type, operators and the program start. Because
 * codeBuilder is shared static state, the @Before method empties it so each test sees only its own
 * output.
 */
package src;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import src.analyzers.Token;
import src.analyzers.semantic.Symbol;
import src.analyzers.semantic.SymbolType;

public class CodeGeneratorTest {
    @Before
    public void clearCode() {
        CodeGenerator.codeBuilder.setLength(0);
    }

    private static String line(String instruction, String attribute1) {
        // Fields are right-aligned in widths 4, 8, 4 and 4, so line("LDV", "1") gives four spaces,
        // five spaces and LDV, three spaces and 1, then four spaces.
        return String.format("%4s%8s%4s%4s\n", "", instruction, attribute1, "");
    }

    @Test
    public void constantsLoadTheirValue() {
        CodeGenerator.generate(new Token("42", "snumero"));
        CodeGenerator.generate(new Token("verdadeiro", "sverdadeiro"));
        CodeGenerator.generate(new Token("falso", "sfalso"));
        // The booleans load as numbers, with verdadeiro as 1 and falso as 0.
        assertEquals("         LDC  42    \n         LDC   1    \n         LDC   0    \n",
                CodeGenerator.codeBuilder.toString());
    }

    @Test
    public void identifiersLoadVariablesAndCallSubprograms() {
        SymbolType[] types = {SymbolType.VARIAVEL_INTEIRO, SymbolType.VARIAVEL_BOOLEANO, SymbolType.PROCEDIMENTO,
                SymbolType.FUNCAO_INTEIRO, SymbolType.FUNCAO_BOOLEANO, SymbolType.PROGRAMA};
        for (int i = 0; i < types.length; i++)
            CodeGenerator.generate(new Token("id" + i, "sidentificador"), new Symbol(types[i], i + 1));
        // Six identifiers go in but only five lines are expected, because the PROGRAMA symbol adds
        // nothing; variables use LDV and subprograms use CALL, each with its address.
        assertEquals(line("LDV", "1") + line("LDV", "2") + line("CALL", "3") + line("CALL", "4") + line("CALL", "5"),
                CodeGenerator.codeBuilder.toString());
    }

    @Test
    public void operatorsGiveTheirInstruction() {
        String[][] table = {{"smais", "ADD"}, {"smenos", "SUB"}, {"smult", "MULT"}, {"sdiv", "DIVI"},
                {"se", "AND"}, {"sou", "OR"}, {"snao", "NEG"}, {"smenor", "CME"}, {"smaior", "CMA"},
                {"sig", "CEQ"}, {"sdif", "CDIF"}, {"smenorig", "CMEQ"}, {"smaiorig", "CMAQ"}};
        StringBuilder expected = new StringBuilder();
        for (String[] row : table) {
            CodeGenerator.generate(new Token("op", row[0]));
            expected.append(line(row[1], ""));
        }
        CodeGenerator.generate(new Token("-u", "smenosunario"));
        // The semicolon is expected to emit nothing, so only INV follows the operator lines.
        CodeGenerator.generate(new Token(";", "sponto_virgula"));
        expected.append(line("INV", ""));
        assertEquals(expected.toString(), CodeGenerator.codeBuilder.toString());
    }

    @Test
    public void programStartsWithStart() {
        CodeGenerator.generate(new Token("programa", "sprograma"));
        CodeGenerator.generate(new Token("7", "snumero"));
        // START takes no attribute, so both trailing 4-wide fields are blank.
        assertEquals("       START        \n         LDC   7    \n", CodeGenerator.codeBuilder.toString());
    }
}
