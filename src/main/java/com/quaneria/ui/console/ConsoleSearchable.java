package com.quaneria.ui.console;

public interface ConsoleSearchable {

}
